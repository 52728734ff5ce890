package uk.co.caldevo.validate;

import java.io.IOException;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;

/**
 * An abstract supertype for validating mojos
 *
 */
public abstract class AbstractValidationMojo extends AbstractMojo {
	
	/**
     * The Maven current project.
     */
    @Parameter( defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    /**
     * gets the repo at the current project's base directory
     * 
     * @return the repo found from the base directory
     * @throws MojoExecutionException if the repo cannot be opened
     */
    protected Repository getRepo() throws MojoExecutionException {
    	// findGitDir searches upward from the base directory, so a module nested inside a
    	// repository still finds the enclosing .git directory.
    	FileRepositoryBuilder repoBuilder = new FileRepositoryBuilder().findGitDir(project.getBasedir());
		try {
			// Each call builds a new Repository, which the caller owns and should close.
			return repoBuilder.build();
		} catch (IOException | IllegalArgumentException e) {
			// Maven reports this as a failed goal execution.
			throw new MojoExecutionException(e.getMessage());
		}
    }
    
}
